package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EditorActionHandler implements Function1 {

    public final int kind;
    public final CoreTextFieldSemanticsNode editor;

    /**
     * Kind is fixed at 3, which falls through to the default branch. The mediator is not stored.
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
                editor.N.t.setValue(Boolean.TRUE);
                editor.N.s.setValue(Boolean.TRUE);
                LegacyTextFieldState state = editor.N;
                CharSequence text = ref.a.isText() ? ref.a.getTextValue() : null;
                // If ref.a is not text, this throws NullPointerException.
                text.getClass();
                CoreTextFieldSemanticsNode.S0(state, (String) text, editor.O, editor.P);
                return Boolean.TRUE;
            }
            case 1: {
                java.util.List out = (java.util.List) argument;
                // The result tells whether d() held a value. out gains an element only then.
                boolean present = editor.N.d() != null;
                if (present) out.add(editor.N.d().a);
                return Boolean.valueOf(present);
            }
            case 2: {
                AnnotatedString pair = (AnnotatedString) argument;
                CoreTextFieldSemanticsNode.S0(editor.N, pair.w, editor.O, editor.P);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedString pair = (AnnotatedString) argument;
                boolean performed = false;
                // Nothing happens unless O is false and P is true; the result is then false.
                if (!editor.O && editor.P) {
                    TextInputSession processor = editor.N.e;
                    if (processor != null) {
                        List candidates = CollectionsKt.listOf(new EditCommand[] {
                                new FinishComposingTextCommand(), new CommitTextCommand(pair, 1) });
                        LegacyTextFieldState state = editor.N;
                        FormatHolder resolver = state.d;
                        ValueChangeHandler sender = state.v;
                        // The proposed value goes to the processor before the sender, in that
                        // order.
                        TextFieldValue proposed = resolver.i(candidates);
                        processor.a(null, proposed);
                        sender.e(proposed);
                        performed = true;
                    } else {
                        TextFieldValue anchor = editor.M;
                        CharSequence document = anchor.a.w;
                        long sel = anchor.b;
                        // Start is in the high 32 bits and end in the low 32; (3L << 32) | 7 gives
                        // 3..7.
                        int selStart = (int) (sel >> 32);
                        int selEnd = (int) (sel & 0xFFFFFFFFL);
                        document.getClass();
                        pair.getClass();
                        if (selEnd < selStart) {
                            IllegalArgumentThrower.throwIllegalArgumentException(StringTemplates.concat(
                                    "End index (", selEnd, ") is less than start index (", selStart, ")."));
                        }
                        StringBuilder patch = new StringBuilder();
                        // This replaces [selStart, selEnd) with pair. For example, "hello world"
                        // with 6..11 and pair "there" gives "hello there".
                        patch.append(document, 0, selStart);
                        patch.append(pair);
                        patch.append(document, selEnd, document.length());
                        String result = patch.toString();
                        // place the cursor right after the inserted text
                        int cursor = pair.w.length() + (int) (editor.M.b >> 32);
                        // The selection is collapsed, so start and end both equal the cursor.
                        long selection = TextRange.c(cursor, cursor);
                        editor.N.v.e(new TextFieldValue(4, selection, result));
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
