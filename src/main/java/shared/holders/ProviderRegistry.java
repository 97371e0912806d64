/*
 * When the class initializes, registers four ProviderFactory kinds with JsonParser in the order 5,
 * 2, 3, 4. The providers returned for kinds 2 and 3 are kept as constants.
 */
package shared.holders;

import codec.ProviderConstants;

import factories.ProviderFactory;

import parsing.JsonParser;

import providers.Provider;

public abstract class ProviderRegistry {
	public static final Provider FIRST_PROVIDER;

	public static final Provider SECOND_PROVIDER;

	static {
		JsonParser.register(new ProviderFactory(5));
		FIRST_PROVIDER = JsonParser.register(new ProviderFactory(2));
		SECOND_PROVIDER = JsonParser.register(new ProviderFactory(3));
		int constant = ProviderConstants.VALUE;
		JsonParser.register(new ProviderFactory(4));
	}

}
