package mcinclib.com.view;

/**
 * Stand-in for mcinclib, an ad-side library that no registry here serves: the menu view that
 * MenuBuilder hands out. The app calls nothing on it.
 */
public class MenuView {
}
