package com.syterex.okhttp3;

import java.io.IOException;

public final class AuthenticatorLambdas {

	/**
	 * Route and response are ignored; every challenge gets the same null result.
	 */
	public static Request authenticate(Route route, Response response) throws IOException
	{
		// Declines every authentication challenge by supplying no follow-up request.
		return null;
	}
}
