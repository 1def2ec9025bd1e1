/*
 * Traversal callback that stores in result the first visited node that the drag-and-drop manager
 * lists as active and that contains the source position, then ends the traversal.
 */
package unnamed;

public final class DragTargetTraversal implements ValueTransform {
    public final FallbackSelector source;
    public final DragDropNode host;
    public final ValueHolder result;

    public DragTargetTraversal(ValueHolder result, DragDropNode host, FallbackSelector source) {
       this.result = result;
       this.host = host;
       this.source = source;
    }

    @Override
    public final Object transform(Object value) {
       TraversableNode node = (TraversableNode) value;
       DragDropNode candidate = (DragDropNode)node;
       // Both tests must hold; a node that fails either one lets the traversal go on to later
       // nodes.
       if (((DragDropManager)((OwnerView) ImageHelper.requireOwner(this.host)).getDragAndDropManager()).activeNodes.contains(candidate) && ThemeColors.isInBounds(candidate, PositionUtils.positionOf(this.source))) {
          this.result.value = node;
          return TraversalAction.CancelTraversal;
       } else {
          return TraversalAction.ContinueTraversal;
       }
    }
 }
