/*
 * Stand-in for the Compose runtime's Applier: the composer applies its node changes through it,
 * walking down into a node's children and back up.
 */
package D;

public interface Applier {
    Object getCurrent();

    void down(Object node);

    void up();

    /** Inserts instance among the current node's children at index. */
    void insert(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    /** Called once after a batch of changes has been applied. */
    default void onEndChanges() {
    }
}
