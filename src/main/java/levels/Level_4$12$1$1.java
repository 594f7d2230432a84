package levels;

/**
 * Scheduled by Level_4$12$1 to run once the press pulse ends.
 */
class Level_4$12$1$1 implements Runnable {
	final  Level_4$12$1 parent;

	Level_4$12$1$1 (Level_4$12$1 parent) {
		this.parent = parent;
	}

	/**
	 * The old stage is disposed only after the screen has switched away from it.
	 */
	public void run() {
		this.parent.parent.level.scenePrincipal1.loadStage();
		this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal1);
		this.parent.parent.stageScenario2.dispose();
	}
}
