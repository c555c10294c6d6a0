// Stand-in for the CodeView library's language (under the project's name).
package unnamed;

public enum CodeLanguage {
	JAVA, XML, GRADLE, AUTO
}
