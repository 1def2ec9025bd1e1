// Stand-in for Play services' listener registration: how to register and unregister a listener.
package unnamed;

public class ListenerRegistration {

    public RegistrationMethod registerMethod;

    public RegistrationMethod unregisterMethod;
}
