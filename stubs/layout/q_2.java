/* Stand-in for Compose's Column measure policy type under the name the code uses (r.q_2 is the one r.o_2.a gives). */
package layout;

public abstract class q_2 extends ui.layout.MeasurePolicy {
}
