/*
 * Describes a toggle-style node. create builds a ToggleNode from the stored fields, and update
 * pushes them into an existing node, invalidating it only when the state object differs. equals
 * and hashCode let a new element be compared with the one that produced the node.
 */
package unnamed;

final class ModifierKey extends NodeElement {
    public final ToggleValue state;
    public final InteractionTracker tracker;
    public final IndicationFactory indication;
    public final boolean enabled;
    public final RoleInfo role;
    public final Callback onClick;

    public ModifierKey(ToggleValue state, InteractionTracker tracker, IndicationFactory indication, boolean enabled, RoleInfo role, Callback onClick) {
        this.state = state;
        this.tracker = tracker;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModifierKey.class != obj.getClass()) {
            return false;
        }
        ModifierKey modifierKey = (ModifierKey) obj;
        // state and onClick compare by reference, so a distinct but equal instance counts as
        // different. tracker and indication go through Equality.areEqual, and role through equals.
        return this.state == modifierKey.state && Equality.areEqual(this.tracker, modifierKey.tracker) && Equality.areEqual(this.indication, modifierKey.indication) && this.enabled == modifierKey.enabled && this.role.equals(modifierKey.role) && this.onClick == modifierKey.onClick;
    }

    @Override
    public final NodeBase create() {
        // The third and fifth arguments are false and null here, the same constants that update
        // passes.
        ToggleNode node = new ToggleNode(this.tracker, this.indication, false, this.enabled, null, this.role, this.onClick);
        node.state = this.state;
        return node;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ToggleNode node = (ToggleNode) nodeBase;
        ToggleValue current = node.state;
        ToggleValue toggleValue = this.state;
        // This is a reference check, so a new ToggleValue instance invalidates the node even if it
        // holds the same value.
        if (current != toggleValue) {
            node.state = toggleValue;
            NodeInvalidator.invalidate(node);
        }
        node.update(this.tracker, this.indication, false, this.enabled, null, this.role, this.onClick);
    }

    @Override
    public final int hashCode() {
        // state, role and onClick are dereferenced and must be non-null; a null tracker or
        // indication hashes as 0. The constant false and then enabled are folded in with
        // multiplier 31 before role.value and onClick.
        int stateHash = this.state.hashCode() * 31;
        InteractionTracker interactionTracker = this.tracker;
        int trackerHash = (stateHash + (interactionTracker != null ? interactionTracker.hashCode() : 0)) * 31;
        IndicationFactory indicationFactory = this.indication;
        int flagsHash = BoolHash.combine(BoolHash.combine((trackerHash + (indicationFactory != null ? indicationFactory.hashCode() : 0)) * 31, 31, false), 31, this.enabled);
        int roleHash = IntHash.combine(this.role.value, flagsHash, 31);
        return this.onClick.hashCode() + roleHash;
    }
}
