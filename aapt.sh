#!/usr/bin/env bash
# Run by Maven in generate-resources, after the AARs are copied to target/aars (target/test-aars
# for the tests'). Puts each AAR's classes.jar on the class paths by unpacking it into
# target/classes (target/test-classes), compiles src/main/res with every AAR's res/ through
# Debian's aapt into target/resources.apk, and compiles the R classes of the AARs' packages. The
# app's own R.java is kept as it is: aapt writes no R for com.evnelia.rkb.drawsimply.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
for aar in target/aars/*.aar target/test-aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  classes=target/classes
  [[ $aar == target/test-aars/* ]] && classes=target/test-classes
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$classes"
  [[ $aar == target/test-aars/* ]] && continue
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
rm -rf target/r && mkdir -p target/r
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.apk -J target/r \
  --custom-package "${packages[0]}" --extra-packages "$extra"
javac -nowarn -d target/classes $(find target/r -name R.java)
