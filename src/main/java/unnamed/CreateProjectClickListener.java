/*
 * Turns the create-project form into a generated project when its button is tapped. onClick first
 * stores the ad checkbox on the activity and reads and trims every field. It rejects the form if a
 * required field is empty, if the package name lacks an inner dot, or if a project folder of that
 * name already exists. Otherwise the activity's project type code picks a ProjectGenerator method,
 * which also gets the AdMob app ID when ad support is on. Each success shows a toast and, if one
 * is ready, the interstitial ad, and the generated main Java file is then opened.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drabevia.aidemate.CreateProjectActivity;

import java.io.File;

public class CreateProjectClickListener implements View.OnClickListener {

	/**
	 * Screen whose state (ad flag, project type code, theme colours, interstitial ad) drives
	 * generation, and whose toasts report the outcome.
	 */
	private final CreateProjectActivity activity;

	/**
	 * Its state becomes the activity's ad flag on every click; while set, generation needs an
	 * AdMob app ID.
	 */
	private final CheckBox flagCheck;
	/**
	 * Its state is passed unchanged to every generator call as the isChecked argument.
	 */
	private final CheckBox checkedOption;

	private final EditText projectName;
	private final EditText packageName;
	private final EditText javaFileName;
	private final EditText xmlFileName;
	private final EditText appNameInput;
	private final EditText versionNameInput;
	private final EditText versionCodeInput;
	private final EditText minSdkInput;
	private final EditText targetSdkInput;
	/**
	 * Read on every click but used only in the ad branches, where an empty value blocks
	 * generation.
	 */
	private final EditText adMobAppIdInput;

	@Override
	public void onClick(View view) {
		// Must run before the branches below, which read the flag back through isCanShowAd rather
		// than from the checkbox.
		CreateProjectActivity.setCanShowAd(activity, flagCheck.isChecked());

		boolean isChecked = checkedOption.isChecked();

		// Every field is trimmed, so input made only of spaces counts as empty in the checks
		// below.
		String pName = projectName.getText().toString().trim();
		String packageName = this.packageName.getText().toString().trim();
		String javaName = this.javaFileName.getText().toString().trim();
		String xmlName = this.xmlFileName.getText().toString().trim();
		String appName = this.appNameInput.getText().toString().trim();
		String appVersionName = versionNameInput.getText().toString().trim();
		String appVersionCode = versionCodeInput.getText().toString().trim();
		String minSdk = minSdkInput.getText().toString().trim();
		String targetSdk = targetSdkInput.getText().toString().trim();
		String appId = adMobAppIdInput.getText().toString().trim();

		// An empty name gets no extension, so the empty check below still catches it.
		if (!javaName.isEmpty() && !javaName.endsWith(".java")) {
			// For example, "MainActivity" becomes "MainActivity.java", while "Main.java" is left
			// as it is.
			javaName = javaName + ".java";
		}
		if (!xmlName.isEmpty() && !xmlName.endsWith(".xml")) {
			xmlName = xmlName + ".xml";
		}

		// Any empty required field fails, and so does a package without a dot or ending in one:
		// "com.example" passes, while "example" and "com.example." fail. The app ID is not checked
		// here; the ad branches check it.
		if (appName.isEmpty() || appVersionName.isEmpty() || appVersionCode.isEmpty() || minSdk.isEmpty() || targetSdk.isEmpty() || pName.isEmpty() || packageName.isEmpty() || javaName.isEmpty() || xmlName.isEmpty() || packageName.endsWith(".") || !packageName.contains(".")) {
			// One message covers every validation failure, so the user is not told which field is
			// wrong.
			CreateProjectActivity.showToastFor(activity, "Something is wrong!");
		} else {
			// Checked before any generator runs, so an existing folder such as
			// <base>/AppProjects/MyApp stops creation instead of being written into.
			if (new File(FileStore.getBasePath() + "/AppProjects/" + pName).exists()) {
				CreateProjectActivity.showToastFor(activity, "A project with same name already exists");
			} else {
				// Type codes: "ea" and "fsa" both use createBasicProject, "nva" uses
				// createNavigationProject, "bna" uses createBottomNavigationProject and "tla" uses
				// createTabLayoutProject.
				if (CreateProjectActivity.getProjectType(activity).equals("ea")) {
					// Without the ad flag the generator gets no app ID. Colours come from the
					// activity, and both trailing flags after isChecked are false here.
					if (!CreateProjectActivity.isCanShowAd(activity)) {
						ProjectGenerator.createBasicProject(pName, packageName, javaName, xmlName, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false, false);

						CreateProjectActivity.showToastFor(activity, "Project created!");

						// The interstitial is shown only when it has loaded and has not been
						// invalidated; otherwise creation ends with just the toast.
						if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
							CreateProjectActivity.getInterstitialAd(activity).show();
						}
					} else {
						// With the ad flag set, the app ID is passed as the fifth argument, right
						// after the XML name. An empty ID only shows a prompt and creates nothing,
						// so the final open step finds no folder.
						if (CreateProjectActivity.isCanShowAd(activity) && !appId.isEmpty()) {
							ProjectGenerator.createBasicProject(pName, packageName, javaName, xmlName, appId, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false, false);

							CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");

							if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
								CreateProjectActivity.getInterstitialAd(activity).show();
							}
						} else {
							CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
						}
					}
				} else {
					// The navigation generator takes one trailing flag after isChecked, not the
					// two that createBasicProject takes.
					if (CreateProjectActivity.getProjectType(activity).equals("nva")) {
						if (!CreateProjectActivity.isCanShowAd(activity)) {
							ProjectGenerator.createNavigationProject(pName, packageName, javaName, xmlName, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

							CreateProjectActivity.showToastFor(activity, "Project created!");

							if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
								CreateProjectActivity.getInterstitialAd(activity).show();
							}
						} else {
							if (CreateProjectActivity.isCanShowAd(activity) && !appId.isEmpty()) {
								ProjectGenerator.createNavigationProject(pName, packageName, javaName, xmlName, appId, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

								CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");

								if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
									CreateProjectActivity.getInterstitialAd(activity).show();
								}
							} else {
								CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
							}
						}
					} else {
						// Same no-ID and with-ID split as the earlier types, this time for the
						// bottom-navigation generator.
						if (CreateProjectActivity.getProjectType(activity).equals("bna")) {
							if (!CreateProjectActivity.isCanShowAd(activity)) {
								ProjectGenerator.createBottomNavigationProject(pName, packageName, javaName, xmlName, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

								CreateProjectActivity.showToastFor(activity, "Project created!");

								if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
									CreateProjectActivity.getInterstitialAd(activity).show();
								}
							} else {
								if (CreateProjectActivity.isCanShowAd(activity) && !appId.isEmpty()) {
									ProjectGenerator.createBottomNavigationProject(pName, packageName, javaName, xmlName, appId, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

									CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");

									if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
										CreateProjectActivity.getInterstitialAd(activity).show();
									}
								} else {
									CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
								}
							}
						} else {
							// "fsa" reuses createBasicProject and differs from "ea" only by
							// passing true as the second-to-last argument.
							if (CreateProjectActivity.getProjectType(activity).equals("fsa")) {
								if (!CreateProjectActivity.isCanShowAd(activity)) {
									ProjectGenerator.createBasicProject(pName, packageName, javaName, xmlName, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, true, false);

									CreateProjectActivity.showToastFor(activity, "Project created!");

									if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
										CreateProjectActivity.getInterstitialAd(activity).show();
									}
								} else {
									if (CreateProjectActivity.isCanShowAd(activity) && !appId.isEmpty()) {
										ProjectGenerator.createBasicProject(pName, packageName, javaName, xmlName, appId, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, true, false);

										CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");

										if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
											CreateProjectActivity.getInterstitialAd(activity).show();
										}
									} else {
										CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
									}
								}
							} else {
								// Any code other than these five matches no branch. Nothing is
								// generated and no toast appears, and the folder check below then
								// finds nothing to open.
								if (CreateProjectActivity.getProjectType(activity).equals("tla")) {
									if (!CreateProjectActivity.isCanShowAd(activity)) {
										ProjectGenerator.createTabLayoutProject(pName, packageName, javaName, xmlName, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

										CreateProjectActivity.showToastFor(activity, "Project created!");

										if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
											CreateProjectActivity.getInterstitialAd(activity).show();
										}
									} else {
										if (CreateProjectActivity.isCanShowAd(activity) && !appId.isEmpty()) {
											ProjectGenerator.createTabLayoutProject(pName, packageName, javaName, xmlName, appId, appName, appVersionName, appVersionCode, minSdk, targetSdk, CreateProjectActivity.getColorPrimary(activity), CreateProjectActivity.getColorPrimaryDark(activity), CreateProjectActivity.getColorAccent(activity), CreateProjectActivity.getColorControlNormal(activity), CreateProjectActivity.getColorControlHighlight(activity), isChecked, false);

											CreateProjectActivity.showToastFor(activity, "Project created with AdMob support!");

											if (CreateProjectActivity.getInterstitialAd(activity).isAdLoaded() && !CreateProjectActivity.getInterstitialAd(activity).isAdInvalidated()) {
												CreateProjectActivity.getInterstitialAd(activity).show();
											}
										} else {
											CreateProjectActivity.showToastFor(activity, "Please provide the App ID from AdMob");
										}
									}
								}
							}
						}
					}
				}
				// Reached after any type branch; the folder exists only when a generator ran, as an
				// existing one stopped creation above. For example, "com.example.app" and
				// "MainActivity.java" give a path ending in
				// app/src/main/java/com/example/app/MainActivity.java.
				if (new File(FileStore.getBasePath() + "/AppProjects/" + pName).exists())
					CreateProjectActivity.openInAideFor(activity, FileStore.getBasePath() + "/AppProjects/" + pName + "/app/src/main/java/" + packageName.replace(".", "/") + "/" + javaName);
			}
		}
	}

	/**
	 * Receives every form control up front; onClick reads their current values on each tap, so
	 * later edits are picked up.
	 */
	public CreateProjectClickListener(CreateProjectActivity activity, CheckBox flagCheck, CheckBox checkedOption, EditText projectName, EditText packageName, EditText javaFileName, EditText xmlFileName, EditText appNameInput, EditText versionNameInput, EditText versionCodeInput, EditText minSdkInput, EditText targetSdkInput, EditText adMobAppIdInput) {
		this.activity = activity;
		this.flagCheck = flagCheck;
		this.checkedOption = checkedOption;
		this.projectName = projectName;
		this.packageName = packageName;
		this.javaFileName = javaFileName;
		this.xmlFileName = xmlFileName;
		this.appNameInput = appNameInput;
		this.versionNameInput = versionNameInput;
		this.versionCodeInput = versionCodeInput;
		this.minSdkInput = minSdkInput;
		this.targetSdkInput = targetSdkInput;
		this.adMobAppIdInput = adMobAppIdInput;
	}
}
