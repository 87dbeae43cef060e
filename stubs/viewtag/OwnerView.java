/*
 * Stand-in for Compose's AndroidComposeView: the View owning a LayoutNode tree (root). Measures the
 * root to its size, places and draws it; draws a node placed with a layer through a RenderNodeLayer
 * on the renderer's canvas (DisplayListCanvas), else through a LayerView child; turns touches into
 * clicks and drag scrolls. Text gets FixedDensity's defaults; debug.layout outlines layout bounds.
 */
package viewtag;

import android.content.Context;
import android.view.DisplayListCanvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import graphics.Canvas;
import graphics.DrawContext;
import measuring.MeasureResult;
import modifier.Clickable;
import modifier.VerticalScroll;
import render.layer.GraphicsLayerBlock;
import render.layer.LayerView;
import render.layer.RenderNodeLayer;
import scope.LayerOwner;
import ui.layout.LayoutDirectionSource;
import ui.layout.LayoutNode;
import ui.layout.MeasurePolicy;
import ui.layout.NodeCoordinator;
import unit.Constraints;
import unit.Density;

public class OwnerView extends ViewGroup implements LayoutDebugSettings {
    public final LayoutNode root = new LayoutNode(3);
    public final Density density;
    public final TextDefaults textDefaults = new ui.layout.FixedDensity();
    public boolean showLayoutBounds = android.os.SystemProperties.getBoolean("debug.layout", false);
    public final DrawContext drawContext = new DrawContext();
    public final LayerOwner layerOwner = new LayerOwner();
    private ArrayList<Object> touched = new ArrayList<>();
    private float downY;
    private float lastY;
    private boolean dragging;

    public OwnerView(Context context) {
        super(context);
        density = new Density(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
        // The root stacks its children at its origin, each measured with the view's constraints.
        root.measurePolicy = new MeasurePolicy() {
            @Override
            public MeasureResult measure(LayoutDirectionSource scope, List measurables, long c) {
                List<measuring.Placeable> ps = ((List<o0.z_2>) measurables).stream().map(m -> m.measure(c)).toList();
                int w = Constraints.minWidth(c);
                int h = Constraints.minHeight(c);
                for (measuring.Placeable p : ps) {
                    w = Math.max(w, p.getWidth());
                    h = Math.max(h, p.getHeight());
                }
                return scope.layout(w, h, s -> {
                    ps.forEach(p -> s.place(p, 0, 0));
                    return kotlin.Unit.INSTANCE;
                });
            }
        };
        root.attach(this);
        setClipChildren(false);
    }

    @Override
    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /** Measures, places and draws the tree again. */
    public void requestRelayout() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        root.measure(Constraints.make(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec)));
        setMeasuredDimension(resolveSize(root.outer.getWidth(), widthSpec), resolveSize(root.outer.getHeight(), heightSpec));
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INF : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        o0.F_2.a.place(root.outer, 0, 0);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        drawContext.getCanvas().internalCanvas = canvas;
        root.outer.draw(drawContext.getCanvas(), drawContext);
    }

    /** Draws coordinator c through its layer, picking the kind the canvas allows. */
    public void drawLayer(NodeCoordinator c, Canvas canvas) {
        GraphicsLayerBlock block = (GraphicsLayerBlock) c.layerBlock;
        android.graphics.Canvas target = canvas.internalCanvas;
        int x = (int) (c.position >> 32);
        int y = (int) c.position;
        int w = c.getWidth();
        int h = c.getHeight();
        if (target instanceof DisplayListCanvas && target.isHardwareAccelerated()) {
            if (!(c.layer instanceof RenderNodeLayer)) {
                releaseLayer(c);
                c.layer = new RenderNodeLayer(this, drawContext, layerOwner);
            }
            RenderNodeLayer layer = (RenderNodeLayer) c.layer;
            layer.setPosition(x, y, c.measuredSize);
            block.invoke(layer);
            layer.setOutline(block.outline(w, h), c.measuredSize);
            layer.record(density, c.getLayoutDirection(), block, owner -> c.drawContent(owner.drawState.getCanvas(), drawContext));
            layer.draw(drawContext);
            return;
        }
        if (!(c.layer instanceof LayerView)) {
            releaseLayer(c);
            LayerView v = new LayerView(getContext());
            v.content = vc -> {
                Canvas shared = drawContext.getCanvas();
                android.graphics.Canvas previous = shared.internalCanvas;
                shared.internalCanvas = vc;
                try {
                    c.drawContent(shared, drawContext);
                } finally {
                    shared.internalCanvas = previous;
                }
            };
            addViewInLayout(v, -1, new LayoutParams(0, 0), true);
            c.layer = v;
        }
        LayerView v = (LayerView) c.layer;
        // Set again only on a change, so that drawing does not invalidate the view again.
        boolean changed = v.block != block || v.getWidth() != w || v.getHeight() != h;
        v.layout(x, y, x + w, y + h);
        if (changed) {
            v.block = block;
            block.invoke(v);
            v.layerOutline = block.outline(w, h);
            v.invalidateOutline();
        }
        drawChild(target, v, getDrawingTime());
    }

    public void releaseLayer(NodeCoordinator c) {
        if (c.layer instanceof LayerView v) {
            removeViewInLayout(v);
        } else if (c.layer instanceof RenderNodeLayer l) {
            l.discardDisplayList();
        }
        c.layer = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = new ArrayList<>();
                hit(root, e.getX(), y, touched);
                downY = y;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Only the deepest scroll container under the finger moves, and any delta beyond
                // its range is dropped; in Compose, nested scrolling hands the leftover to outer
                // scrollables, and a released drag also flings, which this view does not do.
                for (Object h : touched) {
                    if (dragging && h instanceof VerticalScroll s) {
                        s.state.scrollBy(lastY - y);
                        requestRelayout();
                        break;
                    }
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A click fires on release wherever the finger has ended, as long as it never
                // moved past the touch slop, whereas Compose's clickable cancels a tap whose
                // pointer leaves the element's bounds.
                for (Object h : touched) {
                    if (!dragging && h instanceof Clickable c) {
                        if (c.enabled) {
                            c.onClick.invoke();
                        }
                        break;
                    }
                }
                touched = new ArrayList<>();
                break;
            case MotionEvent.ACTION_CANCEL:
                touched = new ArrayList<>();
                break;
            default:
                break;
        }
        return true;
    }

    /** Adds the pointer elements under (x, y) (parent space), deepest first; none below one the point is outside. */
    private void hit(LayoutNode node, float x, float y, List<Object> out) {
        ArrayList<Object> own = new ArrayList<>();
        for (NodeCoordinator c = node.outer; c != null; c = c.wrappedCoordinator) {
            x -= (int) (c.position >> 32);
            y -= (int) c.position;
            boolean inside = x >= 0 && y >= 0 && x < c.getWidth() && y < c.getHeight();
            for (Object e : c.elements) {
                if (e instanceof Clickable || e instanceof VerticalScroll) {
                    if (!inside) {
                        return;
                    }
                    own.add(0, e);
                }
            }
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            hit(node.children.get(i), x, y, out);
        }
        out.addAll(own);
    }
}
