#!/bin/bash
# Android build steps Maven cannot do itself (run by exec-maven-plugin in generate-sources):
#  1. unpack the AARs that maven-dependency-plugin copied to <build>/aar-files/*.aar
#  2. unzip their classes.jar into <build>/classes (the one directory Maven puts on
#     both the compile and the test class path)
#  3. aapt (v1, Debian) against framework-res.apk (API 29): R.java for the app package and
#     every library package that has resources, plus <build>/resources.ap_ with the assets
#  4. <build>/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh <project.basedir> <project.build.directory> <app package>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

AARS=$OUT/aar; W=$OUT/aapt; GEN=$OUT/generated-sources/r; CLASSES=$OUT/classes
rm -rf "$AARS" "$W" "$GEN"; mkdir -p "$AARS" "$W/ids/res/values" "$GEN" "$CLASSES"
SARGS=(-S "$BASE/src/main/res"); PKGS=()
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  unzip -q -o "$f" -d "$d"
  unzip -q -o "$d/classes.jar" -d "$CLASSES"
  [ -d "$d/res" ] && SARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# aapt v1 cannot read some aapt2-era resource syntax; rewrite the unpacked copies:
#  a. <id name="x"/> (lifecycle 2.3+, savedstate 1.1+)     -> <item type="id" name="x"/>
#  b. <attr format=".." name="android:x"/> in a styleable (constraintlayout 2.x) -> <attr name="android:x"/>
#  c. @id/x used before its @+id/x in a layout (material 1.3+): declare every AAR @+id up front
find "$AARS" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$AARS"/*/res --include='*.xml' | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$W/ids/res/values/aar_ids.xml"
SARGS+=(-S "$W/ids/res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
