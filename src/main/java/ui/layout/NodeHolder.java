/* Something that holds a layout node. */
package ui.layout;

public interface NodeHolder {
}
