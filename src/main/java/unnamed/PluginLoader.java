/*
 * Builds a plugin from an Android context and a registry, and throws every reflection failure on
 * to the caller.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates a {@link Plugin} by reflection.
 */
public interface PluginLoader
{
    Plugin loadPlugin(Context context, Registry registry) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
