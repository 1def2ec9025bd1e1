/*
 * Carries out a text-field semantics action on the given node, and the kind chooses the behaviour.
 * Kind 0 marks the field as just autofilled and applies the text, and kind 2 applies a string's
 * text. Both go through handleTextUpdateFromSemantics with the node's readOnly and enabled flags,
 * and both always report true. Kind 1 appends the current layout result to a caller's list. Any
 * other kind inserts text at the selection, either as edit commands through an active input
 * session or by splicing the current value directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EditorActionHandler implements Function1 {

    public final int kind;
    public final CoreTextFieldSemanticsNode editor;

    /**
     * The mediator argument is not stored, and kind is fixed at 3, so invoke always takes the
     * default insert branch.
     */
    public EditorActionHandler(CoreTextFieldSemanticsNode editor, TextFieldMediator mediator) {
        this.kind = 3;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                SemanticsActionArgument ref = (SemanticsActionArgument) argument;
                // Both autofill flags are set unconditionally, before the text update is
                // attempted.
                editor.state.justAutofilled.setValue(Boolean.TRUE);
                editor.state.autofillHighlightOn.setValue(Boolean.TRUE);
                LegacyTextFieldState state = editor.state;
                CharSequence text = ref.value.isText() ? ref.value.getTextValue() : null;
                // If ref.value is not text, this throws NullPointerException.
                text.getClass();
                CoreTextFieldSemanticsNode.handleTextUpdateFromSemantics(state, (String) text, editor.readOnly, editor.enabled);
                return Boolean.TRUE;
            }
            case 1: {
                java.util.List out = (java.util.List) argument;
                // The result tells whether getLayoutResult() held a value. out gains an element only then.
                boolean present = editor.state.getLayoutResult() != null;
                // The list is supplied by the caller and is only appended to; its existing
                // elements are left as they are.
                if (present) out.add(editor.state.getLayoutResult().value);
                return Boolean.valueOf(present);
            }
            case 2: {
                AnnotatedString pair = (AnnotatedString) argument;
                CoreTextFieldSemanticsNode.handleTextUpdateFromSemantics(editor.state, pair.text, editor.readOnly, editor.enabled);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedString pair = (AnnotatedString) argument;
                boolean performed = false;
                // Nothing happens unless readOnly is false and enabled is true; the result is then false.
                if (!editor.readOnly && editor.enabled) {
                    TextInputSession processor = editor.state.inputSession;
                    if (processor != null) {
                        // The finish-composing command is listed before the commit so that it is
                        // applied first.
                        List candidates = CollectionsKt.listOf(new EditCommand[] {
                                new FinishComposingTextCommand(), new CommitTextCommand(pair, 1) });
                        LegacyTextFieldState state = editor.state;
                        FormatHolder resolver = state.processor;
                        ValueChangeHandler sender = state.onValueChange;
                        TextFieldValue proposed = resolver.apply(candidates);
                        // The input session is updated before onValueChange is invoked, and both
                        // receive the same proposed value.
                        processor.updateState(null, proposed);
                        sender.invoke(proposed);
                        performed = true;
                    } else {
                        TextFieldValue anchor = editor.value;
                        CharSequence document = anchor.annotatedString.text;
                        long sel = anchor.selection;
                        // The selection packs the start in the high 32 bits and the end in the low
                        // 32 bits: (3L << 32) | 7 gives start 3 and end 7.
                        int selStart = (int) (sel >> 32);
                        int selEnd = (int) (sel & 0xFFFFFFFFL);
                        document.getClass();
                        pair.getClass();
                        if (selEnd < selStart) {
                            IllegalArgumentThrower.throwIllegalArgumentException(StringTemplates.concat(
                                    "End index (", selEnd, ") is less than start index (", selStart, ")."));
                        }
                        // Splices the inserted text over the selection: document "hello",
                        // selection 1..3 and text "XY" give "hXYlo".
                        StringBuilder patch = new StringBuilder();
                        patch.append(document, 0, selStart);
                        patch.append(pair);
                        patch.append(document, selEnd, document.length());
                        String result = patch.toString();
                        // place the cursor right after the inserted text
                        int cursor = pair.text.length() + (int) (editor.value.selection >> 32);
                        // In the example above, start 1 plus length 2 gives cursor 3, which is
                        // used as both ends of the new range.
                        long selection = TextRange.of(cursor, cursor);
                        // This path calls onValueChange directly and reports true, and no edit
                        // commands are built.
                        editor.state.onValueChange.invoke(new TextFieldValue(4, selection, result));
                        performed = true;
                    }
                }
                return Boolean.valueOf(performed);
            }
        }
    }

    public EditorActionHandler(CoreTextFieldSemanticsNode editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }
}
