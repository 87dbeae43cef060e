/*
 * Node holder that also exposes a single stored value.
 */
package ui.layout;

public interface ValueHolder extends NodeHolder {
    Object getValue();
}
