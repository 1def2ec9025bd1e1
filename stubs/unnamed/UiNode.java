// Stand-in for the Compose UI node tree: one plain node per widget (text, button, field, checkbox,
// dialog, sheet, menu...), with its actions, so that a user's taps and typing can be played on it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UiNode {

    public final String type;

    public final Map<String, Object> attributes = new LinkedHashMap<>();

    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String type) {
        this.type = type;
    }

    public UiNode set(String name, Object value) {
        if (value != null) {
            attributes.put(name, value);
        }
        return this;
    }

    public Object get(String name) {
        return attributes.get(name);
    }

    public String text() {
        Object text = attributes.get("text");
        return text == null ? null : text.toString();
    }

    /** Taps the node: runs its onClick. */
    public void click() {
        Object action = attributes.get("onClick");
        if (action == null) {
            throw new IllegalStateException(type + " is not clickable");
        }
        ActionFunction.call(action);
    }

    /** Types into a field or toggles a checkbox: hands the new value to its onValueChange. */
    public void input(Object value) {
        Object action = attributes.get("onValueChange");
        if (action == null) {
            throw new IllegalStateException(type + " takes no input");
        }
        ActionFunction.call(action, value);
    }

    /** The first node, depth first, whose text or label contains the given text. */
    public UiNode find(String text) {
        for (Object value : attributes.values()) {
            if (value instanceof String && ((String) value).contains(text)) {
                return this;
            }
        }
        for (UiNode child : children) {
            UiNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node of the given type, depth first. */
    public UiNode findType(String wanted) {
        if (type.equals(wanted)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.findType(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(type);
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                out.append(' ').append(entry.getKey()).append('=');
                out.append(value instanceof String ? "\"" + value + "\"" : value);
            } else {
                out.append(" [").append(entry.getKey()).append(']');
            }
        }
        out.append('\n');
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }
}
