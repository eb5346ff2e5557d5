/*
 * Rewrites each .class file under the folder given as the first argument, in place, so that class
 * names matching a NAMES entry take that entry's new prefix. The anonymous Remapper decides each
 * name, ASM's ClassRemapper applies it to the references the ClassReader visits, and the
 * ClassWriter's bytes replace the file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Rewrites the support-library names in the class files under a folder to their androidx names. */
public class Remap {
    static final String[][] NAMES = {
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] pair : NAMES) {
                    // A name matches exactly, under a package prefix, or as a nested class:
                    // "android/support/v4/app/Fragment$SavedState" matches by the "$" rule, while
                    // "android/support/v4/app/FragmentActivity" matches no pair.
                    if (name.equals(pair[0]) || (pair[0].endsWith("/") && name.startsWith(pair[0]))
                            || name.startsWith(pair[0] + "$")) {
                        return pair[1] + name.substring(pair[0].length());
                    }
                }
                return name;
            }
        };
        List<Path> files;
        try (var walk = Files.walk(Path.of(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            // With flags 0 nothing is recomputed; only names change, so the frames and max values
            // that were read stay valid.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
