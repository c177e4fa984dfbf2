// Runs Jetifier (com.android.tools.build.jetifier:jetifier-processor) on one jar: support-library references -> androidx.
// Used by build/prepare.py: java -cp 'target/jetifier/lib/*' build/Jetify.java IN.jar OUT.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
    processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false);
  }
}
