// Stands in for the private component lambdas of the served Firebase registrars (FirebaseCommonRegistrar,
// TransportRegistrar, FirebaseInstallationsRegistrar) that app.camera.zoom.MultiplexedComponent calls: those
// lambdas are not reachable, so the registrar's public component list is asked for the component that
// provides the wanted type, and its factory is handed the stand-in container as a real ComponentContainer.
package container;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class RegistrarComponents {
    private RegistrarComponents() {
    }

    /** What the registrar's component providing {@code type} makes from the container. */
    public static Object create(ComponentRegistrar registrar, Class<?> type, TransferClickListener container) {
        for (Component<?> component : registrar.getComponents()) {
            if (component.getProvidedInterfaces().contains(type)) {
                return component.getFactory().create(asContainer(container));
            }
        }
        throw new IllegalArgumentException(registrar.getClass().getName() + " provides no " + type.getName());
    }

    /**
     * A value as it may appear in a "name/version" library-version token: spaces and slashes, which
     * would split the token, become underscores.
     */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }

    private static ComponentContainer asContainer(TransferClickListener container) {
        return new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                // Any type may be asked for here. The container Firebase hands a factory throws
                // DependencyException for a type the component did not declare as a dependency.
                return type.cast(container.get(type));
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> type) {
                return () -> get(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Class<T> type) {
                // Calls the handler at once, while Firebase calls it only once the value is
                // available.
                return handler -> handler.handle(getProvider(type));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                return (Set<T>) container.setOf(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
                return () -> setOf(type);
            }
        };
    }
}
