/*
 * Suspension state for Coroutines.copy: on resume it saves the value, sets labelState's top bit
 * and calls copy again with itself.
 */
package unnamed;

import java.io.File;

public final class FileCopyContinuation extends ContinuationImpl {

    public int labelState;

    public File sourceFile;

    public Object argument;

    public FileCopyContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.labelState |= Integer.MIN_VALUE;
        return Coroutines.copy(null, null, this);
    }

}
