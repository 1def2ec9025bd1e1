// Stand-in for kotlinx.coroutines.channels.BufferOverflow, the option a shared flow buffer takes.
package unnamed;

public interface Options {
}
