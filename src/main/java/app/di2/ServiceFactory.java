package app.di2;

/**
 * Each get() returns a new DefaultService2. Only the factory itself is shared through INSTANCE.
 */
public final class ServiceFactory implements n0.a.a {

	public static final class SingletonHolder {
		public static final ServiceFactory INSTANCE = new ServiceFactory();
	}

	@Override
	public Object get() {
		return new DefaultService2();
	}
}
