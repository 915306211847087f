// Stands in for AndroidX lifecycle's ViewModelProvider implementation as app.version.DispatchAdapter's
// library kind 29 builds and asks it (store, factory, creation extras; getViewModel(class, key) = the
// model kept in the store under that key, made by the factory when absent), and for the holder whose
// value a CameraX processing case reads. Store and factory are AndroidX ViewModelStore /
// ViewModelProvider.Factory; the type is a KClass or Class.
package holder;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.ExtrasBundle;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class SharedHolder {
    public final Object store;
    public final Object factory;
    public final ExtrasBundle extras;
    public Object value;

    public SharedHolder(Object store, Object factory, ExtrasBundle extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public V_2 getViewModel(Object type, String key) {
        Class<?> modelClass = type instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) type) : (Class<?>) type;
        // The extras are never passed on. Newer lifecycle versions hand the factory these extras
        // plus the key when they create a model.
        ViewModelProvider provider = new ViewModelProvider((ViewModelStore) store, (ViewModelProvider.Factory) factory);
        ViewModel model = provider.get(key, (Class) modelClass);
        return (V_2) model;
    }
}
