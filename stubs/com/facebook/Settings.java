// Stands in for the Facebook SDK 3 Settings: it keeps the logging behaviors turned on.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class Settings
{
	private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<LoggingBehavior>();

	public static void addLoggingBehavior(LoggingBehavior behavior)
	{
		loggingBehaviors.add(behavior);
	}
}
