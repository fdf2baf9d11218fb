package factorypool;

/**
 * An object that a pool hands out (app.room.dao.ObjectTriple's acquire/release): its state says
 * whether it is back in the pool.
 */
public interface PooledObject {

    State getResource();

    final class State {
        public volatile boolean isReleased;
    }
}
