// Stands in for PlayHaven's placement listener: told when a placement's content is ready.
package com.playhaven.android;

public interface PlacementListener
{
	void contentLoaded(Placement placement);
}
