package unnamed;

import java.util.List;

public final class EditorActionHandler implements xn1 {

    public final int kind;
    public final el0 editor;

    /**
     * Kind is fixed at 3, which falls through to the default branch. The mediator is not stored.
     */
    public EditorActionHandler(el0 editor, ma4 mediator) {
        this.kind = 3;
        this.editor = editor;
    }

    @Override
    public final Object e(Object argument) {
        switch (kind) {
            case 0: {
                dd ref = (dd) argument;
                editor.N.t.setValue(Boolean.TRUE);
                editor.N.s.setValue(Boolean.TRUE);
                ck2 state = editor.N;
                CharSequence text = ref.a.isText() ? ref.a.getTextValue() : null;
                // If ref.a is not text, this throws NullPointerException.
                text.getClass();
                el0.S0(state, (String) text, editor.O, editor.P);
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
                oi pair = (oi) argument;
                el0.S0(editor.N, pair.w, editor.O, editor.P);
                return Boolean.TRUE;
            }
            default: {
                oi pair = (oi) argument;
                boolean performed = false;
                // Nothing happens unless O is false and P is true; the result is then false.
                if (!editor.O && editor.P) {
                    py4 processor = editor.N.e;
                    if (processor != null) {
                        List candidates = gg5.F(new f81[] {
                                new jg1(), new yc0(pair, 1) });
                        ck2 state = editor.N;
                        l11 resolver = state.d;
                        pk0 sender = state.v;
                        // The proposed value goes to the processor before the sender, in that
                        // order.
                        gy4 proposed = resolver.i(candidates);
                        processor.a(null, proposed);
                        sender.e(proposed);
                        performed = true;
                    } else {
                        gy4 anchor = editor.M;
                        CharSequence document = anchor.a.w;
                        long sel = anchor.b;
                        // Start is in the high 32 bits and end in the low 32; (3L << 32) | 7 gives
                        // 3..7.
                        int selStart = (int) (sel >> 32);
                        int selEnd = (int) (sel & 0xFFFFFFFFL);
                        document.getClass();
                        pair.getClass();
                        if (selEnd < selStart) {
                            bk.j(ki1.g(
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
                        long selection = fa5.c(cursor, cursor);
                        editor.N.v.e(new gy4(4, selection, result));
                        performed = true;
                    }
                }
                return Boolean.valueOf(performed);
            }
        }
    }

    public EditorActionHandler(el0 editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }
}
