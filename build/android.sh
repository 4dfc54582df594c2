#!/usr/bin/env bash
# Android build steps Maven has no plug-in for: unpacks the AAR libraries that the dependency
# plug-in copied to target/aars (their classes into target/classes, their res/ and assets for aapt)
# and target/test-aars (Robolectric's, classes into target/test-classes), runs Debian's aapt to make
# R for the app and every library package plus the resource apk, and writes the config through
# which Robolectric finds the manifest and that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
rm -rf "$target/aar" "$target/assets" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/assets" "$target/classes" "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # Libraries ship stale R classes; aapt writes R for every library package below.
  (cd "$target/classes" && jar xf "$dir/classes.jar" && find . \( -name 'R.class' -o -name 'R$*.class' \) -delete)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# Robolectric's own AAR dependencies only need their classes on the test class path.
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
  [ -e "$target/aars/$(basename "$aar")" ] && continue
  (cd "$target/test-classes" && unzip -o -q "$aar" classes.jar && jar xf classes.jar && rm classes.jar)
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=in.zennezo.middaymeal
PROPS
