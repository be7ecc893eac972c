<html><p>Date: 15/12/2026</p><table><tbody>
<tr><th>Product</th><th>Grade</th><th>Price</th><th>Change</th></tr>
<tr><td>Cocoa Beans</td><td>SMC 1B</td><td>21,450</td><td>-150</td></tr>
<tr><td>Cocoa Beans</td><td>SMC 2B</td><td>21,050</td><td>-150</td></tr>
<tr><td>Cocoa Butter</td><td>Malaysia</td><td>68,000</td><td>+500</td></tr>
<tr><td>Cocoa Powder</td><td>Malaysia</td><td></td><td></td></tr>
</tbody></table></html>
