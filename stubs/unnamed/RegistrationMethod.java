// Stand-in for Play services' register/unregister method of a listener.
package unnamed;

public class RegistrationMethod {

    public boolean autoResolve;

    public Object features;

    public Object callback;

    public Object holder;
}
