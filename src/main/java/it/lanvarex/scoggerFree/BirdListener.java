/*
 * Its callback sets the bird's active flag, which lets Bird.updateMovement start moving it.
 */
package it.lanvarex.scoggerFree;

class BirdListener implements org.andengine.b.b.b.a
{
	final Bird bird;

	BirdListener(Bird bird)
	{
		this.bird = bird;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimer)
	{
		bird.active = true;
	}
}
