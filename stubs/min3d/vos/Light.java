// Stands in for min3d's Light: a scene light; with no drawing it has no settings to hold.
package min3d.vos;

public class Light
{
}
