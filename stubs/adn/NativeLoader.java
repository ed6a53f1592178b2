// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a native ad loader.
package adn;

public class NativeLoader extends BaseLoader {
}
