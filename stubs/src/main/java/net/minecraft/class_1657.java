package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: one held stack; messages print as the screen shows them. */
public class class_1657 extends class_1309 {
    public class_1799 stack;

    public class_1799 method_5998(class_1268 hand) { return stack; }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
    }
}
