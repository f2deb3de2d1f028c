/*
 * Immutable pair of an asset image path and the command run on press; A5Lib builds one per
 * configured page link, or gives null instead.
 */
package com.brivotor.lib.menu;

/**
 * A menu button of the game: the path of its image under the assets and the command it runs.
 */
public class A5Menu {

	private final String resPath;
	private final A5MenuCmd cmd;

	public A5Menu(String resPath, A5MenuCmd cmd) {
		this.resPath = resPath;
		this.cmd = cmd;
	}

	public String getResPath() {
		return resPath;
	}

	public A5MenuCmd getCmd() {
		return cmd;
	}
}
