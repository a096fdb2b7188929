package app.di2;

import javax.inject.Provider;

/**
 * Each get() returns a new DefaultService. Only the factory itself is shared through INSTANCE.
 */
public final class ServiceFactory implements Provider {

	public static final class SingletonHolder {
		public static final ServiceFactory INSTANCE = new ServiceFactory();
	}

	/** The same shared factory, under the holder name the dialog presenter reads. */
	public static final class InstanceHolder {
		public static final ServiceFactory INSTANCE = SingletonHolder.INSTANCE;
	}

	@Override
	public Object get() {
		return new DefaultService();
	}
}
