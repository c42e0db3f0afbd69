#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path, links the resources with
# Debian's aapt into target/app.ap_ and writes R: the app's R with final ids, and a small R for
# each library package whose inner classes extend the app's.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
resargs=()
pkgs=()
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$(realpath "$aar")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && jar xf "$j")
  done
  rm -rf $T/classes/META-INF
  if [ -d "$d/res" ]; then
    # aapt 1 reads no aapt2-only syntax
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -A src/main/assets -I $FW -J $T/generated-sources/r -F $T/app.ap_
R=$T/generated-sources/r/com/wt/madhouse/R.java
sed -i 's/public static final class/public static class/' $R
classes=$(sed -n 's/.*public static class \([a-z_]*\) .*/\1/p' $R)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.wt.madhouse ] && continue
  dir=$T/generated-sources/r/${p//.//}
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends com.wt.madhouse.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done
