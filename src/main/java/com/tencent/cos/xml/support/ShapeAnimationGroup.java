/*
 * For each shape in the given list, creates one path animation and one opacity animation from that
 * shape's properties, so index i of both lists belongs to shapes.get(i).
 */
package com.tencent.cos.xml.support;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimationGroup {
	public final List<AnimatedShape> shapes;
	public final List<KeyframeAnimation<ShapeData, Path>> pathAnimations;
	public final List<KeyframeAnimation<Integer, Integer>> opacityAnimations;

	public ShapeAnimationGroup(List<AnimatedShape> shapes) {
		this.shapes = shapes;
		pathAnimations = new ArrayList<>(shapes.size());
		opacityAnimations = new ArrayList<>(shapes.size());
		for (int i = 0; i < shapes.size(); i++) {
			pathAnimations.add(shapes.get(i).path.createAnimation());
			opacityAnimations.add(shapes.get(i).opacity.createAnimation());
		}
	}
}
