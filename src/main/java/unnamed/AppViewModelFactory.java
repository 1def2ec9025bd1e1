/*
 * Creates ViewModel instances by reflection, handing an Application to the class's constructor.
 * The application comes from construction when present, otherwise from the CreationExtras map
 * under applicationKey. Classes that are not AndroidViewModel subclasses go to
 * LongUtils.unsupportedCreate.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactory {

    public static AppViewModelFactory instance;

    public static final ApplicationKey applicationKey = new ApplicationKey(1);

    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create3(Class cls) {
        Application app = this.application;
        if (app != null) {
            return createWithApplication(cls, app);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel create2(Class cls, CreationExtras creationExtras) {
        // A stored application wins over the extras, so create2 then ignores creationExtras
        // entirely.
        if (this.application != null) {
            return create3(cls);
        }
        Application app = (Application) creationExtras.map.get(applicationKey);
        if (app != null) {
            return createWithApplication(cls, app);
        }
        // Only AndroidViewModel subclasses need an application, so only they reach the require
        // call; other classes take the unsupported path.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            Checks.require("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return LongUtils.unsupportedCreate(cls);
    }

    public final ViewModel createWithApplication(Class cls, Application app) {
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // getConstructor finds only a public constructor that takes exactly one
                // Application parameter.
                return (ViewModel) cls.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{app});
            } catch (NoSuchMethodException e) {
                // Each of the four reflection failures is reported with the class and the cause,
                // and then null is returned instead of a model.
                ErrorReporter.reportError("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                ErrorReporter.reportError("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e) {
                ErrorReporter.reportError("Cannot create an instance of ", cls, e);
                return null;
            } catch (InvocationTargetException e) {
                ErrorReporter.reportError("Cannot create an instance of ", cls, e);
                return null;
            }
        } else {
            return LongUtils.unsupportedCreate(cls);
        }
    }

}
