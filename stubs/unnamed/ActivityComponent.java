// Stand-in for Hilt's activity component; `state` is the retained component it belongs to.
package unnamed;

public class ActivityComponent {

    public Object state;
}
