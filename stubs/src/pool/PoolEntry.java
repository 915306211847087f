// Stands in for a pooled object of a Glide key pool (library internal) as app.registry.ConfigWrapper
// queues it.
package pool;

public interface PoolEntry {
}
