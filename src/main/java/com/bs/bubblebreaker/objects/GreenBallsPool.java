/*
 * Pool of green Ball sprites, SIZE by SIZE pixels. setCoord writes static coordinates, which all
 * green pools share, and onAllocatePoolItem reads them only when it builds a new ball. Recycled
 * balls are hidden and stop updating.
 */
package com.bs.bubblebreaker.objects;

import org.andengine.engine.Engine;
import org.andengine.util.adt.pool.GenericPool;

public class GreenBallsPool extends GenericPool<Ball> {

	private Engine engine;
	private static float xCoord;
	private static float yCoord;
	
	public static void setCoord(float xCoord, float yCoord) {
		GreenBallsPool.xCoord = xCoord;
		GreenBallsPool.yCoord = yCoord;
	}
	
	public GreenBallsPool(Engine engine) {
		this.engine = engine;
	}
	
	@Override
	protected Ball onAllocatePoolItem() {
		
		return new Ball(xCoord, yCoord, FieldBalls.SIZE, FieldBalls.SIZE, EBallType.GREEN, engine.getVertexBufferObjectManager());
		
	}
	
	@Override
	protected void onHandleRecycleItem(Ball ball) {
		
		ball.setIgnoreUpdate(true);
		ball.setVisible(false);
	}
	@Override
	protected void onHandleObtainItem(Ball ball) {
		
		ball.reset();
		
	}
	
}
