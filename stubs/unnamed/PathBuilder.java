// Stand-in for Compose's vector PathBuilder: records path commands as nodes.
package unnamed;

import java.util.ArrayList;

/**
 * Commands are kept as a letter with an argument array, not as Compose's typed PathNode
 * subclasses, so a node prints as its letter and numbers, e.g. moveTo(1, 2) gives M 1.0 2.0.
 */
public class PathBuilder {
    /** One path command (an SVG path letter, lower case for relative) and its arguments. */
    public static final class PathNode {
        public final char command;
        public final float[] args;

        PathNode(char command, float... args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder().append(command);
            for (float a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }

    public final ArrayList<PathNode> nodes;

    /** initialCapacity sizes the node list. */
    public PathBuilder(int initialCapacity) {
        nodes = new ArrayList<>(initialCapacity);
    }

    private PathBuilder add(char command, float... args) {
        nodes.add(new PathNode(command, args));
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public PathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public PathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add('s', dx1, dy1, dx2, dy2);
    }

    public PathBuilder close() {
        return add('Z');
    }
}
