/*
 * Public int fields for four edges and bRotate. With no constructor, every field starts at 0.
 */
package com.ice.entity;

public class PlateIDCfg {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int bRotate;
}
