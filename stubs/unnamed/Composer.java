// Stand-in for the Compose runtime's Composer. It runs a composition, keeps remembered values by
// position within keyed groups, and collects the widgets' nodes into the tree of its Composition.
// Every pass recomposes the whole content, so the skip checks always let the body run.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Composer implements UiComposer, ComposerHost {

    /** A keyed group: its remembered slots and its child groups, in call order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }

        void forget() {
            for (Object slot : slots) {
                if (slot instanceof RememberObserver) {
                    ((RememberObserver) slot).onForgotten();
                }
            }
            for (Group child : children) {
                child.forget();
            }
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        int slot;
        int child;
        boolean read;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    public final Composition composition;

    private final Group root = new Group(0);

    private final ArrayList<Frame> frames = new ArrayList<>();

    private final ArrayList<Map<CompositionLocal, Object>> provided = new ArrayList<>();

    /** True while the current group is composed for the first time. */
    public boolean inserting;

    public long compoundKeyHash;

    public Composer(Composition composition) {
        this.composition = composition;
    }

    void beginPass(Map<CompositionLocal, Object> locals) {
        frames.clear();
        provided.clear();
        provided.add(locals);
        frames.add(new Frame(root, root.slots.isEmpty() && root.children.isEmpty()));
        inserting = frames.get(0).inserting;
    }

    void endPass() {
        trim(frames.get(0));
        frames.clear();
    }

    void dispose() {
        root.forget();
        root.slots.clear();
        root.children.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private static void trim(Frame frame) {
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            group.children.remove(group.children.size() - 1).forget();
        }
        while (group.slots.size() > frame.slot) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof RememberObserver) {
                ((RememberObserver) slot).onForgotten();
            }
        }
    }

    public void startGroup(int key) {
        Frame frame = top();
        ArrayList<Group> children = frame.group.children;
        Group group = null;
        for (int i = frame.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                group = children.get(i);
                // Groups passed over are gone from this pass.
                for (int j = i - 1; j >= frame.child; j--) {
                    children.remove(j).forget();
                }
                break;
            }
        }
        boolean created = group == null;
        if (created) {
            group = new Group(key);
            children.add(frame.child, group);
        }
        frame.child++;
        Frame next = new Frame(group, created || frame.inserting);
        frames.add(next);
        inserting = next.inserting;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        trim(frame);
        inserting = top().inserting;
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ frame.group.key, 3);
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            composition.exit();
        }
        endGroup();
    }

    /** Opens a layout node: a group of its own and a tree node that later nodes go under until endGroup(true). */
    public void startNode() {
        startGroup(125);
        composition.enter(composition.addNode("layout"));
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public Density currentDensity() {
        return (Density) consume(CompositionLocals.density);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public Density density() {
        return currentDensity();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Keeps what the group holds when its body is not run. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    public boolean getSkipping() {
        return false;
    }

    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(ComposerSentinels.empty);
        }
        frame.read = true;
        return slots.get(frame.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        // A write with no read before it takes the next slot, as Compose's writer does while inserting.
        if (!frame.read) {
            rememberedValue();
        }
        frame.read = false;
        frame.group.slots.set(frame.slot - 1, value);
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        top().read = false;
        if (previous != ComposerSentinels.empty && java.util.Objects.equals(previous, value)) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        top().read = false;
        if (previous == value) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    /** Runs a change against the applier; this tree has none, so it runs at once. */
    public void applyChange(ComposableFunction block, Object value) {
        block.invoke(null, value);
    }

    public Object consume(CompositionLocal local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Map<CompositionLocal, Object> map = provided.get(i);
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        return local.defaultValue();
    }


    /** Adds a node under the current one and runs its content with it as the parent. */
    public UiNode node(String type, Runnable content) {
        UiNode node = composition.addNode(type);
        if (content != null) {
            composition.enter(node);
            try {
                content.run();
            } finally {
                composition.exit();
            }
        }
        return node;
    }

    /** Runs composable content in its own group, so its slots stay apart from its caller's. */
    public void content(int key, Object lambda, Object... args) {
        if (lambda == null) {
            return;
        }
        startGroup(key);
        try {
            ActionFunction.call(lambda, args);
        } finally {
            endGroup();
        }
    }

    /** Opens a layout node's group; its children are added to the tree beside it, and endGroup(true) closes it. */
    public void createNode(NodeConstructor constructor) {
    }

    public LocalValueMap currentLocalMap() {
        return new LocalValueMap();
    }
}
