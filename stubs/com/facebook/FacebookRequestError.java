// Stands in for the Facebook SDK 3 error of a Graph API request.
package com.facebook;

public final class FacebookRequestError
{
	private final String errorMessage;

	FacebookRequestError(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
}
