#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources, from the project root):
# copies src/main/java less build-excluded.txt into target/src, unpacks the AARs that maven-dependency-plugin
# copied to target/aar (and target/test-aar) into target/classes (target/test-classes), runs Debian's aapt
# over src/main/res and the AARs' resources, writes R for the app and each library package, and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
rm -rf "$T/src" && cp -rp src/main/java "$T/src"
{ grep -v '^#' build-excluded.txt || true; } | sed 's|^src/main/java/||' | while read -r f; do [ -n "$f" ] && rm -f "$T/src/$f"; done

unpack() { # $1: folder of .aar files, $2: class output, $3: folder for unpacked AARs
  rm -rf "$3"; mkdir -p "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$3/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ -d "$d/res" ]; then # forms that aapt v1 refuses, rewritten with the same meaning
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
  done
}
# AARs still built on the old support library are converted to AndroidX with Jetifier first.
cat > "$T/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;
public class Jetify {
  public static void main(String[] a) {
    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    p.transform2(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
  }
}
EOF
for aar in "$T"/aar/com.cleveroad.slidingtutorial-*.aar "$T"/aar/com.code-troopers.betterpickers.library-*.aar; do
  [ -e "$aar" ] || continue
  java -cp "$T/jetifier/*" "$T/Jetify.java" "$aar" "$aar.x"; mv "$aar.x" "$aar"
done
unpack "$T/aar" "$T/classes" "$T/aar-x"
unpack "$T/test-aar" "$T/test-classes" "$T/test-aar-x"

RES=(-S src/main/res)
for d in "$T"/aar-x/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
rm -rf "$T/generated-sources/aapt" "$T/aapt-symbols"; mkdir -p "$T/generated-sources/aapt" "$T/aapt-symbols"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -A src/main/assets "${RES[@]}" \
  --extra-packages com.lanvitix.shared.uicomponents:com.lanvitix.shared.utility \
  -J "$T/generated-sources/aapt" --output-text-symbols "$T/aapt-symbols" -F "$T/resources.ap_"

# Each library package's R, from its R.txt with the app's ids; symbols with no app id are dropped.
for d in "$T"/aar-x/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.android.papershiftstempeluhr ] || continue
  [ -f "src/main/java/${pkg//.//}/R.java" ] && continue
  out="$T/generated-sources/aapt/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; app[k] = substr($0, 4); next }
    { k = $2 " " $3; if (k in app && !(k in seen)) { seen[k] = 1; types[$2] = types[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " app[k] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"; for (t in types) print "  public static final class " t " {\n" types[t] "  }"; print "}" }
  ' "$T/aapt-symbols/R.txt" "$d/R.txt" > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.android.papershiftstempeluhr
EOF
