/* Stand-in for the component runtime's ImageSprite: a rectangle on a canvas; it has no picture here. */
package com.google.appinventor.components.runtime;

public class ImageSprite
{
  private final Canvas canvas;
  /**
   * Whole pixels here; App Inventor's sprites keep X and Y as doubles.
   */
  int x;
  int y;
  int width;
  int height;

  public ImageSprite(Canvas canvas)
  {
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  public void setX(int x)
  {
    moveTo(x, y);
  }

  public int getX()
  {
    return x;
  }

  public void setY(int y)
  {
    moveTo(x, y);
  }

  public int getY()
  {
    return y;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public int getWidth()
  {
    return width;
  }

  public void setHeight(int height)
  {
    this.height = height;
  }

  public int getHeight()
  {
    return height;
  }

  public void moveTo(int x, int y)
  {
    this.x = x;
    this.y = y;
    canvas.invalidate();
  }
}
