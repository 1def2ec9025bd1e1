/*
 * Two ArrayList fields, created empty with each instance and never reassigned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holder for two lists.
 */
public final class PendingQueues {

    public final ArrayList primaryList = new ArrayList();

    public final ArrayList secondaryList = new ArrayList();
}
