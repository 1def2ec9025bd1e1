// Stand-in for a Compose text-field mediator (type only here).
package unnamed;

public class TextFieldMediator {
}
