package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StylusHandwritingTaskTest {

    @Test
    public void collectedListReplacesItemsState() {
        ItemsViewModel model = new ItemsViewModel();
        List list = Arrays.asList("a", "b");
        assertSame(Unit.INSTANCE, new StylusHandwritingTask(5, model).invokeSuspend(list, null));
        assertSame(list, ((ItemsState) model.state.getValue()).items);
    }

    @Test
    public void collectedSubscriptionsKeepTheButtonFlag() {
        SubscriptionViewModel model = new SubscriptionViewModel();
        model.state.setValue(new SubscriptionState(true, Arrays.asList("old")));
        List list = Arrays.asList("x");
        new StylusHandwritingTask(6, model).invokeSuspend(list, null);
        SubscriptionState state = (SubscriptionState) model.state.getValue();
        assertTrue(state.visible);
        assertEquals(list, state.items);
    }
}
