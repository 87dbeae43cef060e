/* The short name the screen code gives the node factory (DefaultNodeFactory): a Function0 making a LayoutNode. */
package ui.layout;

public interface w_2 extends kotlin.jvm.functions.Function0 {
}
