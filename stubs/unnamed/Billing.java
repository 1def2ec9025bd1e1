// Stand-in for the Play Billing client's purchase query: there is no Play account here, so it
// answers that nothing is paid. Only a test's own call to setPurchases changes that answer.
package unnamed;

import com.dorsara.player.entity.Subscription;

import java.util.ArrayList;
import java.util.List;

public final class Billing {

    private static volatile List<Subscription> purchases = List.of();

    private Billing() {
    }

    public static List<Subscription> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    public static void setPurchases(List<Subscription> answer) {
        purchases = List.copyOf(answer);
    }
}
