// Stand-in for Room's InvalidationTracker.ObserverWrapper (obfuscated f1.m_2; package-private in the
// served library); it declares nothing the app calls.
package f1;

public class m_2 {
}
